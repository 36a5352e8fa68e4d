package yq3.message.ofs;

import yq3.message.BxcsMessage;

/**
 * OfsConfMessage 属于BxcsMessage的子类，并为OfsConfMessage子类父类
 * <p>
 * 取值数据域	 长度（字节）	数据类型	取值范围	备注
 * 指令组		1				Char		0x83 	保留
 * 操作命令值	1				Char		0x01			删除操作 、添加、增加操作
 * 区域ID		2				Int			0~65535		填入10进制值，如果ID号为1，那么此处就填写1，不是01

 * 
 */
public abstract class  OfsConfMessage extends BxcsMessage {

	
	//	操作命令值	1				Char		0x01			删除操作 
	private byte cmd;

	
	/**
	 * @return 获取操作命令值
	 */
	public byte getCmd() {
		return cmd;
	}
	/**
	 * @param cmd 设置操作命令值
	 */
	public void setCmd(byte cmd) {
		// Subclasses set this in their constructors to pick the operation, e.g. 0x01 for delete.
		this.cmd = cmd;
	}
	
	/**
	 * 获取指令组【OFS指令组】
	 * 
	 * @return OFS指令组编码
	 */
	public  byte getCmdGroup() {
		// Every OFS subclass shares command group 0x83.
		return (byte) 0x83;
	}
	

}
