package yq3.message.helper;

import java.io.File;
import java.io.IOException;

public class DisplayHelper{

	/**
	 * Both methods only throw Error when called, so any caller fails at runtime until the bodies
	 * compile.
	 */
	public static byte[] convert(String filePathName) throws IOException {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token \"}\", delete this token\n");
	}

	public static String getFileExtension(File file) {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token \"}\", { expected\n");
	}
	
	
}
