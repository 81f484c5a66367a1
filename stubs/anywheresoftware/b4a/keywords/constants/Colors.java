// Stand-in for the B4A runtime's Colors constants (Android colour ints).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int White = Color.WHITE;
	public static final int Black = Color.BLACK;
	public static final int LightGray = Color.LTGRAY;
	public static final int Transparent = Color.TRANSPARENT;
	public static final int Blue = Color.BLUE;
	public static final int Red = Color.RED;
}
