package com.teamdev.jxbrowser.gecko15.events;

import java.util.Map;

/**
 * This interface contains all information of HTTP response.
 */
public interface HttpResponse {

	/**
	 * @return HTTP status code.
	 */
	public long getStatus();

	/**
	 * @return HTTP status text.
	 */
	public String getStatusText();

	/**
	 * Returns value of specified HTTP header.
	 *
	 * @param header The name of header.
	 * @return header value or <code>null</code>
	 */
	public String getHeader(String header);

	/**
	 * Returns HTTP headers represented as a map of header names to values.
	 */
	public Map<String, String> getHeaders();

	/**
	 * Sets HTTP header value for specified header.
	 *
	 * @param header header name
	 * @param value header value
	 */
	public void setHeader(String header, String value);

	/**
	 * Returns URI of HTTP response.
	 * @return URI of HTTP response
	 */
	public String getURI();

}
