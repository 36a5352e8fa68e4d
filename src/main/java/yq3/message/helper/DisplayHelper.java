/*
 * Reads an image file and re-encodes it into a byte array, choosing the output format from the
 * file name's extension.
 */
package yq3.message.helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class DisplayHelper{

	/**
	 * 读取图片文件，并按文件扩展名的格式转换为字节数组
	 */
	public static byte[] convert(String filePathName) throws IOException {
		File file = new File(filePathName);
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		ImageIO.write(ImageIO.read(file), getFileExtension(file), bas);
		return bas.toByteArray();
	}

	/**
	 * 获取文件扩展名（最后一个点之后的部分），无扩展名时返回空字符串
	 */
	public static String getFileExtension(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// For "shot.v2.png" the last dot gives "png", while a name with no dot gives an empty
		// string.
		return dot < 0 ? "" : name.substring(dot + 1);
	}
	
	
}
