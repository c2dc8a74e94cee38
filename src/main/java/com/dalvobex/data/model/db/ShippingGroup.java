/*
 * Holds one shipping group's name, item count and cost in memory, with a fresh UUID as its id.
 */
package com.dalvobex.data.model.db;

import io.realm.annotations.PrimaryKey;

import java.util.Comparator;
import java.util.UUID;

public class ShippingGroup {

    @PrimaryKey
    public String groupId;
    public String groupName;
    public int itemQty;
    public double shippingCost;

    //shipping excess qty calculation required fields
    public int minQuantity;
    public double addtnShippingCost;
    public int addtnQuantity;

    public ShippingGroup(){
       groupId = UUID.randomUUID().toString();
    }

    /**
     * Orders groups ascending by shippingCost through Double.compare, so with Collections.max it
     * picks the costliest group.
     */
    public static class MaxShippingCost implements Comparator<ShippingGroup> {

        @Override
        public int compare(ShippingGroup shippingGroup, ShippingGroup shippingGroup1) {

            return Double.compare(shippingGroup.shippingCost, shippingGroup1.shippingCost);
        }
    }
}
