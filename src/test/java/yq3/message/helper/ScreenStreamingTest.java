/*
 * Checks that streaming, once started, delivers BMP frames of the requested 64x48 rectangle and
 * that no frames arrive after it is stopped.
 */
package yq3.message.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ScreenStreamingTest {

	@Test
	public void streamsBmpFramesOfTheRectangleUntilStopped() throws Exception {
		final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<byte[]>();
		ScreenStreaming streaming = new ScreenStreaming();
		streaming.setCaptureHandler(new ScreenEventHandler() {
			public void captured(byte[] data) {
				frames.add(data);
			}
		});
		assertTrue(streaming.start(0, 0, 64, 48));
		// Null if no frame arrives within five seconds, which makes the next line fail.
		byte[] data = frames.poll(5, TimeUnit.SECONDS);
		assertEquals("BM", new String(data, 0, 2, "US-ASCII")); // BMP signature
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
		assertEquals(64, image.getWidth());
		assertEquals(48, image.getHeight());

		streaming.stop();
		// The wait lets frames already in flight arrive before clearing, so only frames sent in
		// the following 300 ms are counted.
		Thread.sleep(500);
		frames.clear();
		Thread.sleep(300);
		assertTrue(frames.isEmpty());
	}
}
