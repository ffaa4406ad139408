// Stand-in for the xlsyn traffic-light SDK's com.xlsyn.light.bean.GuideInfoResult: the route-guide answer of a query.
package com.xlsyn.light.bean;

public class GuideInfoResult {
}
