// Stand-in for Minecraft's ResourceLocation: only the id check this mod calls.
package net.minecraft.resources;

public class ResourceLocation {

    /**
     * True when the string is an optional namespace of a-z 0-9 _ - . and a ':', then a path of
     * a-z 0-9 _ - . /.
     */
    public static boolean m_135830_(String string) {
        return string.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*");
    }

}
