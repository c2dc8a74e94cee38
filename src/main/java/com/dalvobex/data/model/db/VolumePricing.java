package com.dalvobex.data.model.db;

/**
 * One entry of a price's "volume_pricing" list; nothing reads its values.
 */
public class VolumePricing {
}
