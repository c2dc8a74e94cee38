/*
 * Gson container for a product's attribute lists: the JSON key "Binding", with a capital B, fills
 * the binding list, and "substrate" fills the substrate list. A key missing from the JSON leaves
 * its list null, so callers should check before iterating.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attributes {

        @SerializedName("Binding")
        private List<Binding> binding;

        @SerializedName("substrate")
        private List<Substrate> substrate;

        public List<Binding> getBinding() {
            return binding;
        }

        public List<Substrate> getSubstrate() {
            return substrate;
        }

        public void setBinding(List<Binding> binding) {
            this.binding = binding;
        }

        public void setSubstrate(List<Substrate> substrate) {
            this.substrate = substrate;
        }
}
