/*
 * Response bean that adds one phone number to BaseBean's fields.
 */
package com.quaromex.live.bean;

public class BindPhoneBean extends BaseBean {
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
