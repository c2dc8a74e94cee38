/*
 * Realm entity for one shipping address, with a primary-key id, a serial number, and name, street,
 * city, state, zip, country and phone fields read and written through plain accessors. Each new
 * instance gets a random UUID as its id, so separately built addresses get distinct keys unless
 * setId replaces one.
 */
package com.dalvobex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ShippingAddress extends RealmObject{
    @PrimaryKey
    public String id;
    /**
     * The constructor does not set srno, so it stays 0 until setSrno is called.
     */
    private int srno;
    private String firstName,
            lastName,
            addressLineOne,
            addressLineTwo,
            city,
            state,
            zip,
            country,
            phone;

    /**
     * Generates the primary key and starts addressLineTwo as an empty string rather than null, so
     * code reading the optional second line gets a string even when none was entered.
     */
    public ShippingAddress(){
        setId(UUID.randomUUID().toString());
        setAddressLineTwo("");
    }

    public int getSrno() {
        return srno;
    }

    public void setSrno(int srno) {
        this.srno = srno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddressLineOne() {

        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;

    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    /**
     * A caller may still pass null here, which undoes the empty default set in the constructor.
     */
    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;

    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;

    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;

    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;

    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;

    }
}
