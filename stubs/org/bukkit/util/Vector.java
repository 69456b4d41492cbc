// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z){
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector setX(double x){ this.x = x; return this; }
	public Vector setY(double y){ this.y = y; return this; }
	public Vector setZ(double z){ this.z = z; return this; }

	public Vector add(Vector other){
		x += other.x;
		y += other.y;
		z += other.z;
		return this;
	}

	public Vector multiply(double factor){
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	@Override
	public String toString(){ return "(" + x + ", " + y + ", " + z + ")"; }
}
