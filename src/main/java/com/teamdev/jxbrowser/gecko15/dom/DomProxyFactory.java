/*
 * Builds java.lang.reflect proxies that present a native XPCOM DOM object through the W3C DOM
 * interfaces it answers to. A static table, filled once in insertion order, pairs each W3C
 * interface with a list of native interfaces. createDomObjectProxy tests the target against the
 * first native interface of each entry and adds that W3C key when it matches. Every proxy also
 * implements DomProxy, and each call on it goes to a DOMInvocationHandler that holds the target.
 * nativeInterfacesOf reads the same table.
 */
package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMAttr;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMCDATASection;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMCharacterData;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMComment;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocumentFragment;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocumentType;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventTarget;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLCollection;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMouseEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMNamedNodeMap;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMNode;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMNodeList;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMProcessingInstruction;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMText;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMUIEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MouseEvent;
import org.w3c.dom.events.UIEvent;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.views.AbstractView;
import org.w3c.dom.views.DocumentView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps native DOM objects into proxies of the W3C DOM interfaces that they support.
 */
public final class DomProxyFactory {

    /**
     * Each W3C interface with the native interfaces that carry its methods, most specific first. A
     * proxy implements a W3C interface when its target supports the first native one.
     */
    private static final Map<Class<?>, List<Class<? extends nsISupports>>> INTERFACES =
            new LinkedHashMap<Class<?>, List<Class<? extends nsISupports>>>();

    static {
        // The LinkedHashMap keeps this order, and it becomes the order of interfaces on each
        // proxy. More specific W3C types come before their bases.
        map(HTMLDocument.class, nsIDOMHTMLDocument.class, nsIDOMDocument.class, nsIDOMNode.class);
        map(Document.class, nsIDOMDocument.class, nsIDOMNode.class);
        // DocumentEvent, and DocumentView below, have no native interface of their own here, so
        // any target that answers to nsIDOMDocument gets them too.
        map(DocumentEvent.class, nsIDOMDocument.class);
        map(HTMLElement.class, nsIDOMHTMLElement.class, nsIDOMElement.class, nsIDOMNode.class);
        map(Element.class, nsIDOMElement.class, nsIDOMNode.class);
        map(Attr.class, nsIDOMAttr.class, nsIDOMNode.class);
        // Only the first native interface decides membership. A text node that answers to
        // nsIDOMText and nsIDOMCharacterData but not nsIDOMCDATASection gets Text and
        // CharacterData, not CDATASection.
        map(CDATASection.class, nsIDOMCDATASection.class, nsIDOMText.class, nsIDOMCharacterData.class, nsIDOMNode.class);
        map(Text.class, nsIDOMText.class, nsIDOMCharacterData.class, nsIDOMNode.class);
        map(Comment.class, nsIDOMComment.class, nsIDOMCharacterData.class, nsIDOMNode.class);
        map(ProcessingInstruction.class, nsIDOMProcessingInstruction.class, nsIDOMCharacterData.class, nsIDOMNode.class);
        map(CharacterData.class, nsIDOMCharacterData.class, nsIDOMNode.class);
        map(DocumentFragment.class, nsIDOMDocumentFragment.class, nsIDOMNode.class);
        map(DocumentType.class, nsIDOMDocumentType.class, nsIDOMNode.class);
        // Any target that answers to nsIDOMNode gets Node. A target answering to
        // nsIDOMHTMLElement, nsIDOMElement and nsIDOMNode thus carries HTMLElement, Element and
        // Node.
        map(Node.class, nsIDOMNode.class);
        map(NodeList.class, nsIDOMNodeList.class);
        map(NamedNodeMap.class, nsIDOMNamedNodeMap.class);
        map(HTMLCollection.class, nsIDOMHTMLCollection.class);
        map(DocumentView.class, nsIDOMDocument.class);
        map(AbstractView.class, nsIDOMWindow.class);
        map(MouseEvent.class, nsIDOMMouseEvent.class, nsIDOMUIEvent.class, nsIDOMEvent.class);
        map(UIEvent.class, nsIDOMUIEvent.class, nsIDOMEvent.class);
        map(Event.class, nsIDOMEvent.class);
        // EventTarget comes last and is added for any target that answers to nsIDOMEventTarget,
        // whatever else it is.
        map(EventTarget.class, nsIDOMEventTarget.class);
    }

    /**
     * The native interfaces keep the order they are given in. A later call for the same W3C
     * interface would replace the earlier entry.
     */
    private static void map(Class<?> w3cInterface, Class<? extends nsISupports>... nativeInterfaces) {
        INTERFACES.put(w3cInterface, Arrays.asList(nativeInterfaces));
    }

    /**
     * No instances; every member is static.
     */
    private DomProxyFactory() {
    }

    /**
     * @return a proxy of the W3C interfaces that the target supports, and of {@link DomProxy}; null
     *         for a null target.
     */
    public static Object createDomObjectProxy(nsISupports target) {
        // A null target gives null rather than an empty proxy.
        if (target == null) {
            return null;
        }
        List<Class<?>> interfaces = new ArrayList<Class<?>>();
        // DomProxy goes first and is not a key of the table, so the interface array holds no
        // duplicate, which newProxyInstance would reject.
        interfaces.add(DomProxy.class);
        for (Map.Entry<Class<?>, List<Class<? extends nsISupports>>> entry : INTERFACES.entrySet()) {
            // Each entry is checked in table order against only its first native interface; the
            // rest of its list is not consulted here.
            if (XPCOM.isInstanceOf(target, entry.getValue().get(0))) {
                interfaces.add(entry.getKey());
            }
        }
        // The proxy is defined in this class's loader, so every interface in the array must be
        // visible from it. Calls on any of them reach the DOMInvocationHandler made for this
        // target.
        return Proxy.newProxyInstance(DomProxyFactory.class.getClassLoader(),
                interfaces.toArray(new Class<?>[interfaces.size()]), new DOMInvocationHandler(target));
    }

    /**
     * @return the native interfaces that carry the methods of a W3C interface; empty for others.
     */
    public static Set<Class<? extends nsISupports>> nativeInterfacesOf(Class<?> w3cInterface) {
        List<Class<? extends nsISupports>> classes = INTERFACES.get(w3cInterface);
        if (classes == null) {
            // An interface that is not in the table gives an immutable empty set.
            return Collections.emptySet();
        }
        // A fresh LinkedHashSet keeps the table's order, most specific first, and the table's list
        // stays untouched if the caller changes the set.
        return new LinkedHashSet<Class<? extends nsISupports>>(classes);
    }

    /**
     * Gives the native object behind a proxy. Declared here, so that the invocation handler can
     * tell its method apart.
     */
    public interface DomProxy extends com.teamdev.jxbrowser.gecko15.dom.DomProxy {

        nsISupports getImplementingEntity();
    }
}
