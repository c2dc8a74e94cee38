package com.dalvobex.data.model;

/**
 * One entry of the product details' "upgrade_cover" list; nothing reads its values.
 */
public class UpgradeCover {
}
