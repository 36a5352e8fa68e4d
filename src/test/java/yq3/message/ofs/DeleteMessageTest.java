/*
 * Checks an area delete message: group 0x83, command 0x01, a two-byte data field read through the
 * base type, and the stored area id.
 */
package yq3.message.ofs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import yq3.message.BxcsMessage;

public class DeleteMessageTest {

	@Test
	public void deletesAnArea() {
		DeleteMessage message = new DeleteMessage();
		message.setAreaId(3);
		BxcsMessage base = message;
		assertEquals((byte) 0x83, message.getCmdGroup());
		assertEquals((byte) 0x01, message.getCmd());
		assertEquals(2, base.getDataLen());
		assertEquals(3, message.getAreaId());
	}
}
