// Stand-in for the TradPlus mediation test tool (not rebuilt): the tool's settings as its server describes them.
package com.tradplus.meditaiton.response;

public class VisualResponse {
}
