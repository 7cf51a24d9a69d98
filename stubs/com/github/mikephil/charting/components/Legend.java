// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend: the app only
// switches it off, so it is never drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
