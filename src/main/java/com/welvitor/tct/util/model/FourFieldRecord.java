/*
 * Plain holder of four strings: name, code, address and phone. Only the default constructor
 * exists, so each starts null and is set through its own setter. The getters return the stored
 * reference unchanged.
 */
package com.welvitor.tct.util.model;

/**
 * 4个字段的数据记录
 * 
 */
public class FourFieldRecord {
	private String name;// 名字
	private String code;// id或编码
	private String address;
	private String phone;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    
}
