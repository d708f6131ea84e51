/*
 * Holds a free position that a tween engine can animate. getTweenValues copies the fields for a
 * tween type into the array and returns how many were written. onTweenUpdated writes the tweened
 * values back in the same order.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tweenable;

public class FreeMover implements Tweenable
{
	public float PosX;
	public float PosY;
	/**
	 * Z starts at 0 and changes only through tween types 4 and 5.
	 */
	public float PosZ = 0.f;

	public void setPos(float posx, float posy)
	{
		PosX=posx;
		PosY=posy;
	}
	
	// tween types: 1 = x, 2 = y, 3 = x/y, 4 = x/y/z, 5 = z
	@Override
	public int getTweenValues(int tweenType, float[] returnValues) 
	{
        // Types 1, 2 and 5 write one value at index 0. Types 3 and 4 raise the count to 2 and 3,
        // so the caller's array must hold at least that many entries.
        int returnValue = 1;
        switch (tweenType)
        {
            case 1:
                returnValues[0] = this.PosX;
                break;
            case 2:
                returnValues[0] = this.PosY;
                break;
            case 3:
                returnValues[0] = this.PosX;
                returnValues[1] = this.PosY;
                returnValue = 2;
                break;
            case 4:
                returnValues[0] = this.PosX;
                returnValues[1] = this.PosY;
                returnValues[2] = this.PosZ;
                returnValue = 3;
                break;
            case 5:
                returnValues[0] = this.PosZ;
                break;
            default:
            	// An unknown type reports zero values. The assert only fires when assertions are
            	// enabled.
            	assert(false);
            	returnValue = 0;
        }
        return returnValue;
	}

	@Override
	public void onTweenUpdated(int tweenType, float[] newValues) 
	{
        // Must use the same type-to-field mapping and index order as getTweenValues. For example,
        // type 3 reads index 0 as X and index 1 as Y.
        switch (tweenType)
        {
        	case 1:
        		this.PosX = newValues[0];
        		break;
        	case 2:
        		this.PosY = newValues[0];
        		break;
        	case 3:
        		this.PosX = newValues[0];
        		this.PosY = newValues[1];
        		break;
        	case 4:
        		this.PosX = newValues[0];
        		this.PosY = newValues[1];
        		this.PosZ = newValues[2];
        		break;
        	case 5:
        		this.PosZ = newValues[0];
        		break;
        	default:
        		assert(false);
        		break;
        }
	}
}
