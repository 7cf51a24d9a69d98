// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: the app only
// removes it (setDescription(null)), so it has nothing to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
