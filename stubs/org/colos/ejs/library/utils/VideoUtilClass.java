/* Stand-in for the unserved simulation framework: the video tool, which doesn't exist here. */
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
