/*
 * Demonstrates three steps in order. It streams the 320x240 rectangle at the screen origin for
 * about a second and saves the latest frame as frame.bmp. It then converts the image file named by
 * the first argument. Last, it builds an area delete message for the area id in the second
 * argument and prints a summary of each step.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import yq3.message.helper.DisplayHelper;
import yq3.message.helper.ScreenEventHandler;
import yq3.message.helper.ScreenStreaming;
import yq3.message.ofs.DeleteMessage;

/**
 * 示例：截屏、转换图片文件、生成区域删除消息
 * <p>
 * Usage: Example &lt;image file&gt; &lt;area id&gt;
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// 1. Stream the screen for about one second.
		final AtomicInteger frames = new AtomicInteger();
		// Atomic holders let the handler update state through captured final locals, and keep that
		// state visible if callbacks come from another thread.
		final AtomicReference<byte[]> last = new AtomicReference<byte[]>();
		ScreenStreaming streaming = new ScreenStreaming();
		streaming.setCaptureHandler(new ScreenEventHandler() {
			public void captured(byte[] data) {
				frames.incrementAndGet();
				last.set(data);
			}
		});
		if (streaming.start(0, 0, 320, 240)) {
			Thread.sleep(1000);
			streaming.stop();
			// Null if no frame arrived before stop, so 0 is printed and no file is written.
			byte[] frame = last.get();
			System.out.println("frames: " + frames.get() + ", last frame: " + (frame == null ? 0 : frame.length) + " bytes");
			if (frame != null) {
				FileOutputStream out = new FileOutputStream("frame.bmp");
				out.write(frame);
				out.close();
			}
		} else {
			System.out.println("no screen can be captured");
		}

		// 2. Convert an image file to the bytes sent to the display.
		byte[] image = DisplayHelper.convert(args[0]);
		System.out.println(DisplayHelper.getFileExtension(new File(args[0])) + ": " + image.length + " bytes");

		// 3. Build an area-delete message.
		DeleteMessage message = new DeleteMessage();
		message.setAreaId(Integer.parseInt(args[1]));
		System.out.println(String.format("DeleteMessage: %02x %02x %d %d", message.getCmdGroup(), message.getCmd(), message.getDataLen(), message.getAreaId()));
	}
}
