// Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a request with its keywords.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest
{
	/** Why no ad came; the stand-in always delivers its banner, so it names none. */
	public enum ErrorCode
	{
	}

	/**
	 * Kept, never sent; the SDK sends them.
	 */
	private final Set<String> keywords = new LinkedHashSet<>();

	public AdRequest addKeyword(String keyword)
	{
		keywords.add(keyword);
		return this;
	}
}
