/*
 * Checks how the Mozilla DOM layer wraps engine objects in W3C types, and how the script helpers
 * shape JavaScript and its results. Engine DOM nodes and variants are faked with dynamic proxies
 * that record or answer calls. The factory wraps these proxies, and the wrappers pass calls on to
 * the wrapped peer, unwrapping arguments and wrapping results. A reflective check compares each
 * W3C method with the engine interfaces that DomProxyFactory maps it to, against a fixed list of
 * expected gaps.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.dom.DOMElement;
import com.teamdev.jxbrowser.dom.proxy.NodeProxy;
import com.teamdev.jxbrowser.gecko15.dom.DomProxyFactory;
import com.teamdev.jxbrowser.gecko15.script.JavaScriptUtils;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMouseEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMNode;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMUIEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIVariant;
import com.teamdev.jxbrowser.mozilla15.dom.MozillaDOMElement;
import com.teamdev.jxbrowser.mozilla15.dom.MozillaDOMFactory;

import org.junit.Test;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MouseEvent;
import org.w3c.dom.events.UIEvent;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class DomAndScriptTest {

    /**
     * A page element as the engine's DOM hands it out; it records the calls that reach it.
     */
    private static HTMLElement element(final List<String> calls) {
        // The proxy implements both HTMLElement and EventTarget, so event dispatch can be checked
        // on the same object.
        return (HTMLElement) Proxy.newProxyInstance(DomAndScriptTest.class.getClassLoader(),
                new Class<?>[]{HTMLElement.class, EventTarget.class}, (proxy, method, args) -> {
                    // Each call is logged as its name followed by its argument list, for example
                    // appendChild[child].
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args).toString()));
                    // appendChild returns its argument, and getParentNode, having no arguments,
                    // returns the element itself, so both results are engine nodes that the
                    // wrapper must wrap again.
                    if (method.getName().equals("appendChild") || method.getName().equals("getParentNode")) {
                        return args == null ? proxy : args[0];
                    }
                    // Boolean methods answer true so that dispatchEvent's result can be checked,
                    // and every other method answers null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    @Test
    public void factoryWrapsHtmlElementsOnceAndProxiesTalkToPeers() {
        // The factory is given null, which is enough for wrapping elements in this test.
        MozillaDOMFactory factory = new MozillaDOMFactory(null);
        List<String> calls = new ArrayList<String>();
        HTMLElement peer = element(calls);
        Element wrapped = factory.createElement(peer);
        assertTrue(wrapped instanceof MozillaDOMElement);
        // Wrapping an element that is already wrapped returns it unchanged, so nodes are never
        // wrapped twice.
        assertSame(wrapped, factory.createElement(wrapped));
        assertSame(peer, ((NodeProxy) wrapped).getPeer());

        HTMLElement childPeer = element(new ArrayList<String>());
        // The call log shows the child's peer, not its wrapper, reaching the engine element.
        // Arguments are therefore unwrapped before the call, and the result comes back wrapped
        // around that peer.
        Node child = wrapped.appendChild(factory.createElement(childPeer));
        assertEquals("appendChild[" + childPeer + "]", calls.get(0));
        assertTrue(child instanceof DOMElement);
        assertSame(childPeer, ((NodeProxy) child).getPeer());
        // getParentNode returns the peer itself, which the wrapper must turn into a DOMElement.
        assertTrue(wrapped.getParentNode() instanceof DOMElement);

        // dispatchEvent is forwarded with its null argument, and the peer's true result comes
        // back.
        assertTrue(((EventTarget) wrapped).dispatchEvent(null));
        assertEquals("dispatchEvent[null]", calls.get(calls.size() - 1));
    }

    /**
     * W3C methods that Gecko 15's DOM interfaces do not have under the same name.
     */
    private static final List<String> NOT_IN_GECKO_15 = Arrays.asList(
            "Node.setPrefix", "Node.isSameNode", "Node.getFeature",
            "Element.getSchemaTypeInfo", "Element.setIdAttribute", "Element.setIdAttributeNS", "Element.setIdAttributeNode",
            "Document.getImplementation", "Document.createEntityReference", "Document.getXmlEncoding",
            "Document.getXmlStandalone", "Document.setXmlStandalone", "Document.getXmlVersion", "Document.setXmlVersion",
            "Document.getStrictErrorChecking", "Document.setStrictErrorChecking", "Document.setDocumentURI",
            "Document.getDomConfig", "Document.normalizeDocument", "Document.renameNode",
            "Attr.getSchemaTypeInfo", "Attr.isId", "Text.isElementContentWhitespace", "Text.replaceWholeText",
            "DocumentType.getEntities", "DocumentType.getNotations");

    @Test
    public void domProxiesFindAnEngineMemberForEachW3cMethod() {
        // nativeInterfacesOf lists the engine interfaces for a W3C type from most to least
        // specific, and a type outside the DOM gets an empty list.
        assertEquals(Arrays.asList(nsIDOMMouseEvent.class, nsIDOMUIEvent.class, com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEvent.class),
                new ArrayList<Object>(DomProxyFactory.nativeInterfacesOf(MouseEvent.class)));
        assertEquals(Arrays.asList(nsIDOMElement.class, nsIDOMNode.class),
                new ArrayList<Object>(DomProxyFactory.nativeInterfacesOf(Element.class)));
        assertTrue(DomProxyFactory.nativeInterfacesOf(String.class).isEmpty());
        // A null engine object gives a null proxy rather than an exception.
        assertNull(DomProxyFactory.createDomObjectProxy(null));

        List<String> mismatched = new ArrayList<String>();
        // These are the W3C interfaces the proxies must cover. Only methods declared directly on
        // each one are checked, because inherited methods are checked on their own interface.
        for (Class<?> w3c : Arrays.asList(Node.class, Element.class, Document.class, HTMLDocument.class, HTMLElement.class,
                Event.class, UIEvent.class, MouseEvent.class, EventTarget.class, DocumentEvent.class, NodeList.class,
                NamedNodeMap.class, HTMLCollection.class, Attr.class, CharacterData.class, Text.class, Comment.class,
                DocumentFragment.class, DocumentType.class)) {
            for (Method method : w3c.getDeclaredMethods()) {
                String name = w3c.getSimpleName() + "." + method.getName();
                boolean found = false;
                // A match by name alone is enough here, since parameter and return types are not
                // compared.
                for (Class<?> engine : DomProxyFactory.nativeInterfacesOf(w3c)) {
                    for (Method member : engine.getMethods()) {
                        found |= member.getName().equals(method.getName());
                    }
                }
                // When the two flags are equal, the method is a mismatch: either found in the
                // engine but listed as missing, or missing but not listed. The list must therefore
                // match the engine exactly.
                if (found == NOT_IN_GECKO_15.contains(name)) {
                    mismatched.add(name);
                }
                // What an engine call gives back is a proxy of the W3C type the method declares.
                if (found && method.getReturnType().getName().startsWith("org.w3c.dom")) {
                    assertTrue(name, !DomProxyFactory.nativeInterfacesOf(method.getReturnType()).isEmpty());
                }
            }
        }
        // All mismatches are collected first, so a single failure reports every one of them.
        assertEquals(Collections.emptyList(), mismatched);
    }

    @Test
    public void scriptIsEvaluatedFromAnEscapedString() {
        // The script becomes a JavaScript string literal with its double quotes escaped, is run
        // through eval, and its result is stored on document.body under a fixed attribute to be
        // read back.
        String script = JavaScriptUtils.prepareJavaScript("say(\"hi\")");
        assertTrue(script, script.startsWith("var returnValue = eval(\"say(\\\"hi\\\")\");"));
        assertTrue(script.contains("document.body.setAttribute(\"JXBROWSER_RETURN_VALUE\",returnValue);"));
        // A line after a comment with an apostrophe stays a line of its own.
        script = JavaScriptUtils.prepareJavaScript("// it's\nrun();");
        // Apostrophes are escaped as well, and the newline is written as \n inside the literal.
        assertTrue(script, script.startsWith("var returnValue = eval(\"// it\\'s\\nrun();\");"));
    }

    /**
     * A JavaScript value as the engine hands it to the bridge.
     */
    private static nsIVariant variant(final int type, final Object value) {
        // getDataType answers the given type code and every other getter answers the same value.
        // The test therefore checks how each type code is mapped, whichever getter the bridge
        // calls.
        return (nsIVariant) Proxy.newProxyInstance(DomAndScriptTest.class.getClassLoader(),
                new Class<?>[]{nsIVariant.class}, (proxy, method, args) ->
                        method.getName().equals("getDataType") ? Integer.valueOf(type) : value);
    }

    @Test
    public void bridgeTurnsJavaScriptValuesIntoJavaValues() {
        // Each type code is paired with the value the bridge must return: two codes give doubles,
        // one a Boolean, one a string, and two give null whatever the value.
        assertEquals(2.5, MozillaJavaScriptJavaBridge.toJava(variant(9, 2.5)));
        assertEquals(3.0, MozillaJavaScriptJavaBridge.toJava(variant(2, 3.0)));
        assertEquals(Boolean.TRUE, MozillaJavaScriptJavaBridge.toJava(variant(10, true)));
        assertNull(MozillaJavaScriptJavaBridge.toJava(variant(13, "void")));
        assertNull(MozillaJavaScriptJavaBridge.toJava(variant(255, "empty")));
        assertEquals("text", MozillaJavaScriptJavaBridge.toJava(variant(21, "text")));
    }
}
