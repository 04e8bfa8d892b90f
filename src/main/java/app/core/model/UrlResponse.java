/*
 * Gson fills urls from the JSON key of the same name; when the key is missing it stays null, and
 * an empty array gives an empty list.
 */
package app.core.model;

import java.util.List;

/** The address API's answer: the site's current addresses. */
public class UrlResponse {
    public List<String> urls;
}
