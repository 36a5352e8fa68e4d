package yq3.message.helper;

/**
 * 桌面屏幕截屏回调接口
 */
public interface ScreenEventHandler {
	/**
	 * 当截屏后自动调用此方法，并返回当前屏幕的字节数组 图片
	 * @param data
	 */
	public void captured(byte[] data) ;
}
