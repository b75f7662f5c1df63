/*
 * Stores Setting objects by string id. get throws NoSuchElementException, with the id as its
 * message, for unknown ids; put replaces any earlier entry.
 */
package eu.quatenia.frozencube.utility.settings;

import java.util.HashMap;
import java.util.NoSuchElementException;

public class Settings {
	private HashMap<String,Setting> settings = new HashMap<String,Setting>();
	
	public Setting get(String id){
		if(!this.settings.containsKey(id)) throw new NoSuchElementException(id);
		return this.settings.get(id);
	}
	
	public void put(String id, Setting setting){
		this.settings.put(id, setting);
	}
}
