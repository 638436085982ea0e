/*
 * Data binding property ids; only the catch-all id 0 is defined.
 */
package com.cm.help;

public class BR {
  public static final int _all = 0;
}
