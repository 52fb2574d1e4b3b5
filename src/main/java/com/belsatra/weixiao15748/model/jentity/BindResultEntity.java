package com.belsatra.weixiao15748.model.jentity;

/**
 * 绑定结果
 */

public class BindResultEntity {
	/**
	 * 绑定是否成功
	 * */
	public boolean result;
	/**
	 * 当学号、身份证类型未提供，且有多个班级时，值为true，提供班级列表给用户选择
	 */
	public boolean selectClass;
	/**
	 * 当绑定申请拟加入已存在学校列表时，值为true
	 */
	public boolean joinError;
	/**
	 * 0：已申请，1：未申请，2：已认证，3：已加入
	 * */
	public int status;
	/**
	 * alert消息
	 * */
	public String alert;
	/**
	 * 若值为非0,则该值为本次申请的resultId，转向成功注册并跳转至领取试用的界面；若没有，描述信息为：xxx老师，请提交申请，[真实姓名]很高兴认识你！
	 * */
	public int trial;
	/**
	 * 此消息对象目前已经不再使用，
	 * */
	public BindResultEntity message;

}
