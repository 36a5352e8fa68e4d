package yq3.message.helper;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Captures a screen rectangle on a background thread and hands encoded image bytes to the handler.
 */
public class ScreenStreaming {
	private Robot robot; // 捕获主类
	private Rectangle rect; // 捕获区域对象
	private boolean started; // 捕获启动标志
	private ScreenEventHandler handler; // 捕获回调函数
	private final String imageType; // 图片类型为bmp .jpg。jpeg.gif...
	private final int interval; // 刷新速率（间隔时间，毫秒为单位）

	/**
	 * "图片类型初始化为bmp"
	 */
	public ScreenStreaming() {
		// 50 ms between captures gives about 20 frames per second.
		this("bmp", 50); // 默认刷新间隔为50 毫秒（每秒20次）
	}

	/**
	 * 图片类型初始化为bmp，并定义间隔时间
	 */
	public ScreenStreaming(int interval) {
		this("bmp", interval);
	}

	/**
	 * 指定图片类型和图片刷新间隔
	 */
	public ScreenStreaming(String imageType, int interval) {
		this.imageType = imageType;
		this.interval = interval;
	}

	/**
	 * "启动截屏功能" 
	 * @param x
	 *            截屏区域
	 * @param y
	 *            截屏区域
	 * @param width
	 *            截屏区域宽度
	 * @param height
	 *            截屏区域高度
	 */
	public boolean start(int x, int y, int width, int height) {
		return start(new Rectangle(x, y, width, height));
	}

	/**
	 * "设置截屏监听事件"
	 * @param handler
	 */
	public void setCaptureHandler(ScreenEventHandler handler) {
		this.handler = handler;
	}

	/**
	 * 设置截图区域，并启动图片截屏
	 * 
	 * @param rect
	 *            截屏区域
	 * 
	 */
	public boolean start(Rectangle rect) {
		try {
			// Robot creation can fail with AWTException, in which case start returns false and no
			// thread runs.
			this.robot = new Robot();
			this.rect = rect;
			// Set before the thread starts so the loop in running() sees true on its first check.
			this.started = true;
			// 通过线程完成屏幕截取动作
			new Thread(new Runnable() {
				public void run() {
					running(); // 开始抓取图片流
				}
			}).start();
		} catch (AWTException e) {
			started = false;
			return false;
		}
		return true;
	}

	/**
	 * 停止截屏
	 */
	public void stop() {
		this.started = false;
		// No capture thread waits on rect when start never ran or failed to create the Robot.
		if (rect == null) {
			return;
		}
		// 唤醒线程并退出
		synchronized (rect) {
			// Wakes the capture thread out of its timed wait so it rechecks started without
			// waiting the full interval.
			rect.notifyAll();
		}
	}

	/**
	 * 开始截屏，截取图片
	 */
	private void running() {
		// started is not volatile, so the loop may not observe stop() promptly.
		while (started) {
			synchronized (rect) {
				// 捕获屏幕
				BufferedImage image = robot.createScreenCapture(rect);
				bmpCaptured(image);
				try {
					// 休眠
					rect.wait(interval);
				} catch (InterruptedException e) {
					// 忽略中断
				}
			}
		}
	}

	/**
	 * 封装为图片流
	 */
	private synchronized void bmpCaptured(final BufferedImage image) {
		if (handler == null) {
			return;
		}
		// Encoding and the callback run on a new thread per frame, so callbacks may overlap or
		// arrive out of order.
		new Thread(new Runnable() {
			public void run() {
				byte[] data = toImageBytes(image); // 完成转换
				if (data != null) {
					handler.captured(data);
				}
			}
		}).start(); // 启动线程完成转换
	}

	/**
	 * 完成图片字节转换，并调用处理句柄
	 */
	private synchronized void bmpCaptured2(final BufferedImage image) {
		if (handler == null) {
			return;
		}
		final byte[] data = toImageBytes(image); // 完成转换
		if (data == null) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				handler.captured(data); // 调用截屏处理方法
			}
		}).start(); //启动线程调用处理方法
	}

	/**
	 * 完成图片转换
	 */
	private synchronized byte[] toImageBytes(BufferedImage image) {
		byte [] imageData = null;
		try {
            ByteArrayOutputStream bas = new ByteArrayOutputStream();
            ImageIO.write(image, imageType, bas);
            imageData = bas.toByteArray();
            bas.close();
		} catch (Exception e) {
           // Any encoding failure yields null, which callers skip rather than pass to the handler.
           return null;
		}
		return imageData;
	}

}
