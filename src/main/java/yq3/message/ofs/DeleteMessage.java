package yq3.message.ofs;

/**
 * OfsConfMessage 主类下属子类：区域删除消息
 * <p>
 * 取值数据域	 长度（字节）	数据类型		取值范围			备注
 * 操作命令值	1				Char			0x01			删除操作
 *域数据长度	1				Char			0x02			区域ID长度
 *区域ID		2				Int				0~65535			填入10进制值，如果ID号为1，那么此处就填写1，不是01

 * 
 */
public class DeleteMessage extends OfsConfMessage {

	public static final String NAME = "DeleteMessage";
	/**
	 * 构造时设置指令编码【删除操作】
	 */
	public DeleteMessage(){
		// Delete messages always carry command 0x01.
		setCmd((byte) 0x01);
	}
	/***
	 * 重写获取数据域长度，【此数据长度为2】
	 */
	@Override
	public int getDataLen() {
		// Fixed at 2 because the data field is only the two-byte area ID.
		return 0x02;
	}

	private int areaId;


	/**
	 * 获取区域Id
	 */
	public int getAreaId() {
		return areaId;
	}
	/**
	 * 设置区域Id
	 */
	public void setAreaId(int areaId) {
		// Only 0 to 65535 fits the two-byte field.
		this.areaId = areaId;
	}

	
}
