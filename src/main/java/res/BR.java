package res;

/**
 * The data-binding variable ids of the phrasebook layouts (what the data-binding compiler writes
 * as BR): ph_item_country binds the variable "country".
 */
public class BR {
  public static final int _all = 0;

  public static final int country = 1;
}
