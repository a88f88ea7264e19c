/*
 * Builds a fixed, ordered list of 56 entries, each made from three floats between 0 and 1, in the
 * order written.
 */
package game.objects;

import java.util.ArrayList;

import org.andengine.util.adt.a.a_2;

public class ColorPalette {

	/**
	 * Raw, public and mutable. Position is the only key, so inserting, removing or reordering
	 * entries shifts every later index for whatever reads them by position.
	 */
	public ArrayList colors = new ArrayList();
	
	/**
	 * Every ColorPalette gets its own new list and new entry objects, so changes to one instance's
	 * list do not reach another.
	 */
	public ColorPalette() {
		
		// First group: indices 0 to 4.
		colors.add(new a_2(1,0,0.07f));
		colors.add(new a_2(0.996f, 0.827f, 0.027f));
		colors.add(new a_2(0.345f, 0.909f, 0.0457f));
		colors.add(new a_2(0.133f, 0.423f, 1f));
		colors.add(new a_2(0.525f, 0.004f, 0.686f));
		
		// Second group: indices 5 to 55, which is 51 entries.
		colors.add(new a_2(1f, 1f, 1f));
		colors.add(new a_2(0f, 0f, 0f));
		colors.add(new a_2(1f, 0.502f, 0.502f));
		colors.add(new a_2(1f, 0.278f, 0.278f));
		colors.add(new a_2(1f, 0.000f, 0.000f));
		colors.add(new a_2(0.612f, 0.000f, 0.000f));
		colors.add(new a_2(1f, 0.784f, 0.502f));
		colors.add(new a_2(1f, 0.686f, 0.270f));
		colors.add(new a_2(1f, 0.568f, 0.000f));
		colors.add(new a_2(0.612f, 0.349f, 0.000f));
		colors.add(new a_2(1f, 0.97647059f, 0.74901961f));
		colors.add(new a_2(1f, 0.92941177f, 0.30980393f));
		colors.add(new a_2(1f, 0.90196078f, 0.000f));
		colors.add(new a_2(0.63921569f, 0.45882353f, 0.000f));
		colors.add(new a_2(0.51372549f, 1f, 0.5019608f));
		colors.add(new a_2(0.36862746f, 1f, 0.34901961f));
		colors.add(new a_2(0.00000000f, 0.78823529f, 0.000f));
		colors.add(new a_2(0.00000000f, 0.56862745f, 0.000f));
		colors.add(new a_2(0.65882353f, 0.81176471f, 0.87843137f));
		colors.add(new a_2(0.44705882f, 0.74901961f, 0.87843137f));
		colors.add(new a_2(0.00000000f, 0.61568627f, 0.87843137f));
		colors.add(new a_2(0.00000000f, 0.40392156f, 0.58039216f));
		colors.add(new a_2(0.74901961f, 0.80392156f, 1.000f));
		colors.add(new a_2(0.34901962f, 0.49019608f, 1.000f));
		colors.add(new a_2(0.00000000f, 0.21568627f, 1f));
		colors.add(new a_2(0.00000000f, 0.17254902f, 0.81176471f));
		colors.add(new a_2(0.91372549f, 0.68627451f, 0.79607843f));
		colors.add(new a_2(0.91372549f, 0.3019608f, 0.60392157f));
		colors.add(new a_2(0.91372549f, 0.09411765f, 0.49411764f));
		colors.add(new a_2(0.70196078f, 0.015686275f, 0.34901962f));
		colors.add(new a_2(0.63921568f, 0.47843137f, 0.63529411f));
		colors.add(new a_2(0.63921568f, 0.23529412f, 0.62745098f));
		colors.add(new a_2(0.63921568f, 0.00000000f, 0.62352941f));
		colors.add(new a_2(0.47058824f, 0.00000000f, 0.45882352f));
		colors.add(new a_2(0.84705882f, 0.83529411f, 0.76470588f));
		colors.add(new a_2(0.65490196f, 0.65490196f, 0.65490196f));
		colors.add(new a_2(0.5294118f, 0.56862745f, 0.6039216f));
		colors.add(new a_2(0.76862745f, 0.00000000f, 0.000f));
		colors.add(new a_2(0.81960784f, 0.45490196f, 0.09019608f));
		colors.add(new a_2(0.91372549f, 0.48235294f, 0.039215688f));
		colors.add(new a_2(1f, 0.76470588f, 0.000f));
		colors.add(new a_2(0.87450980f, 1f, 0.61960784f));
		colors.add(new a_2(0.87058823f, 0.90588235f, 0.023529412f));
		colors.add(new a_2(0.71764705f, 0.91372549f, 0.33725490f));
		colors.add(new a_2(0.06666667f, 0.68627450f, 0.60000000f));
		colors.add(new a_2(0.24705882f, 0.89019607f, 0.80392156f));
		colors.add(new a_2(0.05490196f, 0.67843137f, 0.71372549f));
		colors.add(new a_2(0, 1f, 1f));
		colors.add(new a_2(0.73333333f, 1f, 1f));
		colors.add(new a_2(1f, 0.85098039f, 0.85098039f));
		// This is the last entry, at index 55. A lookup needs an index below colors.size(), which
		// is 56 unless the list is changed.
		colors.add(new a_2(0.53333336f, 0.34901962f, 0.76862745f));
	}
}
