// Stand-in for Minecraft's game window.
package com.mojang.blaze3d.platform;

public class Window {
    public final int width = 854;
    public final int height = 480;
    public double scale = 2;

    public double m_85449_() {
        return scale;
    }
}
