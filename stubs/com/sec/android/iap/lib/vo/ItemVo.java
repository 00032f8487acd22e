// Stand-in for Samsung's IAP helper library: an item for sale (the stand-in holds no catalogue).
package com.sec.android.iap.lib.vo;

/**
 * Empty, unlike the library's item, which has an id, name and price.
 */
public class ItemVo {
}
