/*
 * TemplateView lists attribute 0x7f03022f, the same value as R$attr.gnt_template_type.
 * TemplateView_gnt_template_type is that attribute's position, 0, for reading it from a TypedArray
 * built with this array.
 */
package com.garrizo.power;

public final class R$styleable {
  private R$styleable() {}

  public static final int[] TemplateView = { 0x7f03022f };

  public static final int TemplateView_gnt_template_type = 0;
}
