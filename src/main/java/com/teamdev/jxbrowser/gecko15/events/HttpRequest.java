package com.teamdev.jxbrowser.gecko15.events;

import java.util.Map;

/**
 * This interface contains all information of HTTP request.
 */
public interface HttpRequest {

	/**
	 * @return HTTP method (GET, POST, PUT, DELETE, etc.)
	 */
	public String getMethod();

	/**
	 * Returns value of specified HTTP header.
	 * @param header The name of header.
	 * @return header value or <code>null</code>
	 */
	public String getHeader(String header);

	/**
	 * @return HTTP headers represented as a map of header names to values.
	 */
	public Map<String, String> getHeaders();

	/**
	 * Sets HTTP header value for specified header.
	 * @param header header name
	 * @param value header value
	 */
	public void setHeader(String header, String value);

	/**
	 * Returns POST request content.
	 * @return POST request content or <code>null</code>
	 */
	public String getPOSTData();

	/**
	 * Sets POST request content.
	 * @param data POST request content
   */
	public void setPOSTData(String data);

	/**
	 * Returns URI of HTTP request.
	 * @return URI of HTTP request
	 */
	public String getURI();
}
