/*
 * Tests the image helpers. A 3x2 PNG with one red pixel is written to a JUnit temporary folder and
 * must convert to PNG bytes with the same size and pixel. The extension is the text after the last
 * dot, or empty if there is no dot. A missing file raises IOException.
 */
package yq3.message.helper;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DisplayHelperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void convertsAPngFileToPngBytesOfTheSamePicture() throws Exception {
		BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		image.setRGB(1, 1, 0xFF0000);
		File file = folder.newFile("photo.png");
		ImageIO.write(image, "png", file);

		byte[] data = DisplayHelper.convert(file.getPath());

		// Bytes 1 to 3 spell PNG because the signature begins with one non-ASCII byte.
		assertEquals("PNG", new String(data, 1, 3, "US-ASCII")); // PNG signature
		BufferedImage converted = ImageIO.read(new ByteArrayInputStream(data));
		assertEquals(3, converted.getWidth());
		assertEquals(2, converted.getHeight());
		// The mask drops the alpha byte that getRGB includes.
		assertEquals(0xFF0000, converted.getRGB(1, 1) & 0xFFFFFF);
	}

	@Test
	public void fileExtensionIsThePartAfterTheLastDot() {
		assertEquals("png", DisplayHelper.getFileExtension(new File("my.photo.png")));
		assertEquals("", DisplayHelper.getFileExtension(new File("photo")));
	}

	@Test(expected = IOException.class)
	public void convertingAMissingFileThrowsIOException() throws Exception {
		DisplayHelper.convert(new File(folder.getRoot(), "missing.png").getPath());
	}
}
