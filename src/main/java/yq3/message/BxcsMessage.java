package yq3.message;

/**
 * 显示屏控制器消息的基类，各指令组消息（如 OfsConfMessage）的父类
 */
public abstract class BxcsMessage {
	/**
	 * 获取数据域长度（字节）
	 * 
	 * @return 消息数据域的字节长度
	 */
	public abstract int getDataLen();
}
