/*
 * Get/set pairs for a project's stored attribute choice: an id, the attribute's code and name, and
 * the chosen option's code and name, all strings.
 */
package io.realm;

public interface ProjectAttributeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$attributeCode();
    public void realmSet$attributeCode(String value);
    public String realmGet$attributeName();
    public void realmSet$attributeName(String value);
    public String realmGet$optionCode();
    public void realmSet$optionCode(String value);
    public String realmGet$optionName();
    public void realmSet$optionName(String value);
}
