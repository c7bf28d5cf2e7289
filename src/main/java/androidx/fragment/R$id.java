/*
 * Groups fixed integer ID constants for this package, to be read as static fields.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131231000;
    public static final int special_effects_controller_view_tag = 2131231314;
    public static final int visible_removing_fragment_view_tag = 2131231478;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$id() {
    }
}
