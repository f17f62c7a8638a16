/*
 * Builds static tables that turn an ordinal into a case number, where 0 means no case. mapping
 * holds the four-entry table, in which ordinals 0, 1, 2 and 3 give 1, 3, 2 and 4.
 */
package app.club;

import app.ble2.RemoteEvent;

public abstract class WhenMappings {

  /**
   * An ordinal of 4 or more throws ArrayIndexOutOfBoundsException, since the array has exactly
   * four entries.
   */
  public static final int[] mapping;

  static {
    int[] fourValueOrdinals = new int[4];
    try {
      fourValueOrdinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fourValueOrdinals[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fourValueOrdinals[1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fourValueOrdinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    mapping = fourValueOrdinals;
    int[] sixValueOrdinals = new int[6];
    try {
      sixValueOrdinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sixValueOrdinals[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sixValueOrdinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sixValueOrdinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sixValueOrdinals[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sixValueOrdinals[5] = 6;
    } catch (NoSuchFieldError e) {}
    int[] remoteEventOrdinals = new int[RemoteEvent.values().length];
    try {
      remoteEventOrdinals[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      remoteEventOrdinals[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      remoteEventOrdinals[3] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
