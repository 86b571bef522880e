/*
 * Joins array elements from a start index onward into one separated string.
 */
package com.Solverel.Report.Utils;

public class ArgUtils
{
public static String combineArgs(String[] args, int start, String seperator)
{
String result = "";
int index = 0;
for (String s : args) {
if (index >= start)
{
// The last element gets no trailing separator.
if (index == args.length - 1) {
result = result + s;
} else {
result = result + s + seperator;
}
}
index++;
}
return result;
}
}
