/*
 * Holds one value together with a declared Type. The constructor checks the value's runtime class
 * against that Type and throws WrongUsageException on a mismatch. Each typed getter refuses to
 * read unless the stored Type matches. Read a Setting only through the getter for the Type it was
 * built with.
 */
package eu.quatenia.frozencube.utility.settings;

import eu.quatenia.frozencube.exception.WrongUsageException;

public class Setting {
	private Type   type;
	private Object value;
	
	/**
	 * Type.Object falls to the default branch, so any value, including null, is accepted. For
	 * every other Type a null value fails instanceof and throws. The fields are assigned before
	 * the check, but a throwing constructor never hands out the object.
	 */
	public Setting(Type type, Object value) {
		this.type = type;
		this.value = value;
		
		switch(type){
			case Boolean: if(!(value instanceof Boolean))     throw new WrongUsageException("Setting type mismatch, required: boolean"); break;
			case Character: if(!(value instanceof Character)) throw new WrongUsageException("Setting type mismatch, required: char"); break;
			case Short: if(!(value instanceof Short))         throw new WrongUsageException("Setting type mismatch, required: short"); break;
			case Integer: if(!(value instanceof Integer))     throw new WrongUsageException("Setting type mismatch, required: int"); break;
			case Long: if(!(value instanceof Long))           throw new WrongUsageException("Setting type mismatch, required: long"); break;
			case Float: if(!(value instanceof Float))         throw new WrongUsageException("Setting type mismatch, required: float"); break;
			case Double: if(!(value instanceof Double))       throw new WrongUsageException("Setting type mismatch, required: double"); break;
			case String: if(!(value instanceof String))       throw new WrongUsageException("Setting type mismatch, required: String"); break;
		default:
			break;
		}
	}
	
	public boolean getBoolean(){
		if(this.type != Type.Boolean) throw new WrongUsageException("Setting type found: " + this.type + ", required: boolean");
		// The constructor has already ensured value is a Boolean here, so this unboxing cast
		// cannot hit a different class.
		return (boolean)value;
	}
	
	public char getChar(){
		if(this.type != Type.Character) throw new WrongUsageException("Setting type found: " + this.type + ", required: char");
		return (char)value;
	}
	
	public short getShort(){
		if(this.type != Type.Short) throw new WrongUsageException("Setting type found: " + this.type + ", required: short");
		return (short)value;
	}
	
	public int getInteger(){
		if(this.type != Type.Integer) throw new WrongUsageException("Setting type found: " + this.type + ", required: int");
		return (int)value;
	}
	
	public long getLong(){
		if(this.type != Type.Long) throw new WrongUsageException("Setting type found: " + this.type + ", required: long");
		return (long)value;
	}
	
	public float getFloat(){
		if(this.type != Type.Float) throw new WrongUsageException("Setting type found: " + this.type + ", required: float");
		return (float)value;
	}
	
	public double getDouble(){
		if(this.type != Type.Double) throw new WrongUsageException("Setting type found: " + this.type + ", required: double");
		return (double)value;
	}
	
	public String getString(){
		if(this.type != Type.String) throw new WrongUsageException("Setting type found: " + this.type + ", required: String");
		return (String)value;
	}

	/**
	 * This works only for Type.Object. A String or Integer setting cannot be read generically
	 * through this method and throws instead.
	 */
	public Object getObject(){
		if(this.type != Type.Object) throw new WrongUsageException("Setting type found: " + this.type + ", required: Object");
		return value;
	}
	
	/**
	 * These constants share names with java.lang classes. This does not clash, because in the
	 * constructor "instanceof Boolean" names a type, and types resolve separately from enum
	 * constants.
	 */
	public enum Type{
		Boolean,
		Character,
		Short,
		Integer,
		Long,
		Float,
		Double,
		String,
		Object
	}
}
