// Stand-in for the xlsyn traffic-light SDK's com.xlsyn.light.bean.LightInfoResult: the traffic-light answer of a query.
package com.xlsyn.light.bean;

public class LightInfoResult {
}
