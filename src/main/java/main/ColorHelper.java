package main;

import android.graphics.Color;

// Gives access to the static helpers of Color
class ColorHelper extends Color {

}
