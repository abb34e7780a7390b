/*
 * Checks the XPCOM support code that works without the native runtime. It covers error-code
 * decoding and text, the IID constants of the interface classes, Java-side queryInterface and the
 * equality of native-object proxies. It also covers key-code mapping, Base64 round trips and
 * unpacking a XULRunner zip from the classpath. Native objects are played by dynamic proxies. The
 * zip test writes a real archive into the test classes directory so it can be found as a resource,
 * then deletes it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserChrome;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserChrome2;
import com.teamdev.jxbrowser.gecko15.xpcom.util.Base64Decoder;
import com.teamdev.jxbrowser.gecko15.xpcom.util.Base64Encoder;
import com.teamdev.jxbrowser.gecko15.xpcom.util.XULRunnerZIPExtractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class XpcomRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void errorCodesGiveTheirModuleAndText() {
        // The module sits in bits 16 and up of the code, offset as in XPCOM: 0x805A1FF3 gives 0x5A
        // − 0x45 = 21, and 0x8053000C gives 0x53 − 0x45 = 14.
        assertEquals(21, XPCOMError.getModule(0x805A1FF3L));
        assertEquals(14, XPCOMError.getModule(0x8053000CL));
        // The text names a known code and then prints it in decimal and hex, where 0x80004004 is
        // 2147500036; an unknown code gets only the two numbers.
        assertEquals("NS_ERROR_ABORT, code 2147500036 = 0x80004004", XPCOMError.errorText(0x80004004L));
        assertEquals("code 1 = 0x1", XPCOMError.errorText(1L));
        // The printing code tells a cancel by the decimal code in the message.
        assertTrue(new XPCOMException(2147500036L, "print").getMessage().contains("2147500036"));
        // The no-argument exception takes the generic failure code 0x80004005 and a fixed
        // description.
        assertEquals("Unspecified internal XPCOM error (NS_ERROR_FAILURE, code 2147500037 = 0x80004005)",
                new XPCOMException().getMessage());
    }

    @Test
    public void everyInterfaceDeclaresItsOwnIID() throws URISyntaxException, ClassNotFoundException {
        // The interface package is listed on disk, so the test needs the classes as a directory,
        // not a jar, and every file in it is loaded as a class of that package.
        File dir = new File(nsISupports.class.getResource("nsISupports.class").toURI()).getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            Class<?> iface = Class.forName(nsISupports.class.getPackage().getName() + "." + name.replace(".class", ""));
            boolean own = false;
            // getDeclaredFields leaves out constants inherited from superinterfaces, so each
            // interface must declare an _IID field of its own.
            for (Field field : iface.getDeclaredFields()) {
                own |= field.getName().endsWith("_IID");
            }
            assertTrue(iface.getName(), own);
            String iid = XPCOMJavaProxyManager.getInterfaceIID(iface);
            // The IID must be a GUID in braces, written in lowercase hex as 8-4-4-4-12 digits.
            assertTrue(iface + " " + iid, iid.matches("\\{[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}\\}"));
            count++;
        }
        assertTrue(count > 300);
        // For a subinterface, the lookup must return its own IID rather than one inherited from
        // nsIWebBrowserChrome.
        assertEquals(nsIWebBrowserChrome2.NS_IWEBBROWSERCHROME2_IID,
                XPCOMJavaProxyManager.getInterfaceIID(nsIWebBrowserChrome2.class));
    }

    @Test
    public void javaObjectsAnswerTheIIDsOfTheirInterfacesAndSuperinterfaces() {
        // The Java object implements only nsIWebBrowserChrome2. Querying the IIDs of its
        // superinterfaces must return the object itself, and an unknown IID must return null.
        nsISupports chrome = (nsISupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{nsIWebBrowserChrome2.class}, (proxy, method, args) -> null);
        assertSame(chrome, XPCOMJavaProxyManager.queryInterface(chrome, nsIWebBrowserChrome.NS_IWEBBROWSERCHROME_IID));
        assertSame(chrome, XPCOMJavaProxyManager.queryInterface(chrome, nsISupports.NS_ISUPPORTS_IID));
        assertNull(XPCOMJavaProxyManager.queryInterface(chrome, "{00000000-0000-0000-0000-000000000001}"));
    }

    private static nsISupports proxyOf(long pointer) {
        // Each call builds a new proxy around the given native pointer, with the other constructor
        // arguments fixed.
        return (nsISupports) Proxy.newProxyInstance(XpcomRulesTest.class.getClassLoader(),
                new Class<?>[]{nsISupports.class}, new XPCOMJavaProxy(nsISupports.NS_ISUPPORTS_IID, pointer, 0, "nsISupports"));
    }

    @Test
    public void proxiesOfOneNativeObjectAreEqualWithOneHash() {
        nsISupports proxy = proxyOf(7);
        // Separate proxies with pointer 7 must be equal and share a hash, so equality follows the
        // native pointer; a different pointer, null or a string must not be equal.
        assertEquals(proxyOf(7), proxy);
        assertEquals(proxyOf(7).hashCode(), proxy.hashCode());
        assertFalse(proxy.equals(proxyOf(8)));
        assertFalse(proxy.equals(null));
        assertFalse(proxy.equals("7"));
    }

    @Test
    public void keyCodesMapToAwtOrMinusOne() {
        // Known engine key codes map to AWT codes and 0 maps to 0, while codes outside the table,
        // small or large, give -1.
        assertEquals(44, KeyCodesUtil.getAwtKeyCode(188));
        assertEquals(0, KeyCodesUtil.getAwtKeyCode(0));
        assertEquals(-1, KeyCodesUtil.getAwtKeyCode(524));
        assertEquals(-1, KeyCodesUtil.getAwtKeyCode(12345));
    }

    @Test
    public void base64DecoderReversesTheEncoder() {
        byte[] data = {0, 1, 2, (byte) 0xFF, 'p', 'n', 'g'};
        // The bytes include 0 and 0xFF to cover both ends of the byte range, and the encoder's
        // output is turned into a String before decoding.
        assertArrayEquals(data, new Base64Decoder().decode(new String(Base64Encoder.getInstance().encode(data))));
    }

    @Test
    public void zipExtractorUnpacksAResourceAndRemovesItsCopy() throws Exception {
        File classes = new File(XpcomRulesTest.class.getResource("/").toURI());
        // The archive is written under the test classes root so the extractor can find it on the
        // classpath as /bundle/xulrunner-test.zip.
        File zip = new File(classes, "bundle/xulrunner-test.zip");
        zip.getParentFile().mkdir();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // A directory entry placed before the file entry checks that directories in the archive
        // are recreated.
        out.putNextEntry(new ZipEntry("xulrunner/"));
        out.putNextEntry(new ZipEntry("xulrunner/platform.ini"));
        out.write("Milestone=15.0".getBytes("UTF-8"));
        out.close();
        File target = new File(folder.getRoot(), "gre");
        try {
            new XULRunnerZIPExtractor().extract(target, "/bundle/xulrunner-test.zip");
        } finally {
            // The zip is removed in finally so that a failed extraction doesn't leave it among the
            // compiled classes.
            zip.delete();
        }
        assertEquals("Milestone=15.0", new String(Files.readAllBytes(
                new File(target, "xulrunner/platform.ini").toPath()), "UTF-8"));
        // Only the archive's contents end up in the target, with no copy of the zip left there.
        assertTrue(!new File(target, "bundle/xulrunner-test.zip").exists());
    }

    @Test(expected = IllegalArgumentException.class)
    public void zipExtractorRefusesAMissingResource() {
        // A resource name that the classpath can't resolve must end in IllegalArgumentException.
        new XULRunnerZIPExtractor().extract(folder.getRoot(), "/no-such.zip");
    }
}
