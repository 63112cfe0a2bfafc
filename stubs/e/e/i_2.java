// Stand-in for the downloader's request status (shrunk name e.e.i_2).
package e.e;

public enum i_2 { QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN }
