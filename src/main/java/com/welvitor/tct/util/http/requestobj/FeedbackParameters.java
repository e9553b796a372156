/*
 * Collects a feedback submission as strings, with the submission path preset. The fields are app
 * code, question type, topic, content, email and channel type. The six-argument constructor sets
 * every field, while the four-argument one leaves topic and channelType null. toString prints the
 * address and five of the fields, but not channelType.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * FeedbackParameters.java
 * 
 */
public class FeedbackParameters {
	private String interfaceAddress = "api/ideaBack/submit.json";

	private String appCode;
	private String qaType;
	private String topic;
	private String content;
	private String email;
	private String channelType;
	
	/**
	 * The order is app code, question type, topic, content, email, channel type.
	 */
	public FeedbackParameters(String appCode, String qaType, String topic, String content, String email,String channelType) {
		this.appCode = appCode;
		this.qaType = qaType;
		this.topic = topic;
		this.content = content;
		this.email = email;
		this.channelType = channelType;
	}

	/**
	 * Topic and channel type stay null here; callers that need them must use the setters or the
	 * longer constructor.
	 */
	public FeedbackParameters(String appCode, String qaType, String content, String email) {
		this.appCode = appCode;
		this.qaType = qaType;
		this.content = content;
		this.email = email;
	}

	//反馈渠道
	public String getchannelType() {
		return channelType;
	}

	public void setchannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getQaType() {
		return qaType;
	}

	public void setQaType(String qaType) {
		this.qaType = qaType;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		return "FeedbackParameters [interfaceAddress=" + interfaceAddress + ", appCode=" + appCode + ", qaType=" + qaType
				+ ", topic=" + topic + ", content=" + content + ", email=" + email + "]";
	}
}
