/*
 * Null-tolerant emptiness checks; a string of one space is not empty.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	/** null 或空串 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null 或空列表 */
	public static boolean isEmptyList(List<?> list) {
		return list == null || list.isEmpty();
	}

}
