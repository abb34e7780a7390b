package com.teamdev.jxbrowser.gecko15.events;

import java.net.URI;
import java.util.EventObject;

import org.w3c.dom.Node;
import org.w3c.dom.events.MouseEvent;

/**
 * This event provides information about requested context
 * menu and current hovered element.
 */
public class ContextMenuEvent extends EventObject {

	/**
	 * Bit mask built from ContextMenuListener.CONTEXT_* values. Test one kind with &, e.g. (flags
	 * & CONTEXT_IMAGE) != 0, since == misses a value carrying more than one bit.
	 */
	private final long contextFlags;
	private final MouseEvent mouseEvent;
	private final Node targetNode;
	/**
	 * Kept as a plain string while the image sources are URIs; null when the target has no link.
	 */
	private final String associatedLink;
	private final URI imageSrc;
	private final URI backgroundImageSrc;
	private final int x;
	private final int y;

	/**
	 * @param source 
	 * @param contextFlags 
	 * @param mouseEvent 
	 * @param targetNode 
	 * @param associatedLink 
	 * @param imageSrc 
	 * @param backgroundImageSrc 
	 * @param x 
	 * @param y 
	 */
	public ContextMenuEvent(Object source, long contextFlags,
													MouseEvent mouseEvent, Node targetNode,
													String associatedLink,
													URI imageSrc, URI backgroundImageSrc, int x, int y) {
		// Only source goes to EventObject; every other argument is stored as given, nulls
		// included.
		super(source);
		this.contextFlags = contextFlags;
		this.mouseEvent = mouseEvent;
		this.associatedLink = associatedLink;
		this.backgroundImageSrc = backgroundImageSrc;
		this.imageSrc = imageSrc;
		this.targetNode = targetNode;
		this.x = x;
		this.y = y;
	}

	/**
	 * Returns context menu flags.
	 * Each flag is presented as <code>long</code> value with 1 bit of value 1.
	 * This bit indicates the type of context.
	 *
	 * @return context flags.
	 */
	public long getContextFlags() {
		return contextFlags;
	}

	/**
	 * Returns mouse event.
	 *
	 * @return Mouse event.
	 */
	public MouseEvent getMouseEvent() {
		return mouseEvent;
	}

	/**
	 * @return target node
	 */
	public Node getTargetNode() {
		return targetNode;
	}

	/**
	 * Returns link associated with target node
	 * or <code>null</code> if target node hasn't got link.
	 *
	 * @return link associated with target node
	 * or <code>null</code>.
	 */
	public String getAssociatedLink() {
		return associatedLink;
	}

	/**
	 * @return The image source if target node is an image
	 * or <code>null </code> if target node is not an image.
	 */
	public URI getImageSrc() {
		return imageSrc;
	}

	/**
	 * @return The background image source if target node has one
	 * or <code>null </code> if target node has not image.
	 */
	public URI getBackgroundImageSrc() {
		return backgroundImageSrc;
	}
	
	/**
	 * @return first coordinate
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * @return second coordinate
	 */
	public int getY(){
		return y;
	}
}
