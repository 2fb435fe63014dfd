/*
 * Evaluates a calculator expression of numbers, percent signs and the operators + - × ÷, and
 * returns the result formatted for the default locale. calculate drops a leading plus and any
 * trailing operators, then formatExpression marks unary minus signs with '@' so that splitting on
 * '-' keeps negative numbers whole. getNumberList and getSymbolList split the string into parallel
 * lists, where operator i sits between numbers i and i+1. A first pass folds × and ÷ into the
 * number list in place, and a second pass applies + and - from left to right.
 */
package com.hh.csh5.h5.utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/*计算器工具类
 * 解析由 + - × ÷ 和百分号组成的表达式，先算乘除，再算加减
 * Number 是数字列表，计算结果重新放回该列表中
 * Symbol 是运算符号列表
 * */
public class CalculateUtil {
    /**
     * Marker for a unary minus. It is added only by formatExpression and is turned back into '-'
     * before a number is parsed.
     */
    private static final char SYMBOL_NEGATIVE = '@';//负数
    private static final char SYMBOL_MINUS = '-';//减法，多了一个负数
    private static final char SYMBOL_PUSH = '+';//加法，
    private static final char SYMBOL_MULTIPLY = '×';//乘法
    private static final char SYMBOL_DIVISION = '÷';//除法
    private static final char SYMBOL_PERCENT = '%';//是否百分比

    public static boolean isOperateSymbol(char c) {
        if (c == SYMBOL_PUSH) {
            return true;
        }
        if (c == SYMBOL_MINUS) {
            return true;
        }
        if (c == SYMBOL_MULTIPLY) {
            return true;
        }
        if (c == SYMBOL_DIVISION) {
            return true;
        }
        return false;
    }

    /**
     * Throws NumberFormatException for a leading ×, ÷ or %, a zero divisor or an unparsable
     * number; an empty string already fails at charAt(0) with StringIndexOutOfBoundsException.
     */
    public static String calculate(String value) throws NumberFormatException {
        if (value.charAt(0) == SYMBOL_PUSH) {
            value = value.substring(1);
        }
        if (value.charAt(0) == SYMBOL_MULTIPLY) {
            throw new NumberFormatException("Expression can not start with " + SYMBOL_MULTIPLY);
        }
        if (value.charAt(0) == SYMBOL_DIVISION) {
            throw new NumberFormatException("Expression can not start with " + SYMBOL_DIVISION);
        }
        if (value.charAt(0) == SYMBOL_PERCENT) {
            throw new NumberFormatException("Expression can not start with " + SYMBOL_PERCENT);
        }
        //去掉末尾连续的运算符
        int flagOldIndex = -1;
        // Scans back from the end while the characters are operators, so "12+3×-" becomes "12+3";
        // a trailing % is not an operator and stays.
        for (int i = value.length() - 1; i >= 0; i--) {
            char c = value.charAt(i);
            if (isOperateSymbol(c)) {
                flagOldIndex = i;
            } else {
                break;
            }
        }
        if (flagOldIndex != -1) {
            value = value.substring(0, flagOldIndex);
        }
        //格式化表达式替换负号
        value = formatExpression(value);
        //获取数字列表
        List<Double> Number = getNumberList(value);
        //获取运算符列表
        List<Character> Symbol = getSymbolList(value);
        // Keeps one operator fewer than there are numbers, so every operator has a right-hand
        // operand.
        if (Symbol.size() == Number.size()) {
            Symbol.remove(Symbol.size() - 1);
        }
        //只算出乘除，并把结果先存放在数字列表中
        for (int i = 0; i < Symbol.size(); i++) {
            char symbolTemp = Symbol.get(i);
            if (symbolTemp == SYMBOL_MULTIPLY) {
                // Both removes use index i because the first one shifts the right operand down to
                // i; the product replaces both operands, and i-- rechecks whichever operator now
                // sits at i.
                double result = Number.remove(i) * Number.remove(i);
                Number.add(i, result);
                Symbol.remove(i);
                i--;
            } else if (symbolTemp == SYMBOL_DIVISION) {
                if (i == Symbol.size() - 1) {
                    double m = Number.remove(i);
                    double n = Number.remove(i);
                    if (n == 0) {
                        throw new NumberFormatException("The dividend cannot be 0!");
                    }
                    double result = m / n;
                    Number.add(i, result);
                    Symbol.remove(i);
                } else {
                    int nextSymbolIndex = i + 1;
                    char nextSymbol = Symbol.get(nextSymbolIndex);
                    // For a÷b×c the product a×c is taken first and the ÷ stays, so after i-- the
                    // next pass computes (a×c)÷b. For 8÷2×3 the lists go from [8,2,3]/[÷,×] to
                    // [24,2]/[÷], then to 12.
                    if (nextSymbol == SYMBOL_MULTIPLY) {
                        double result = Number.remove(i) * Number.remove(nextSymbolIndex);
                        Number.add(i, result);
                        Symbol.remove(nextSymbolIndex);
                    } else {
                        double m = Number.remove(i);
                        double n = Number.remove(i);
                        if (n == 0) {
                            throw new NumberFormatException("The dividend cannot be 0!");
                        }
                        double result = m / n;
                        Number.add(i, result);
                        Symbol.remove(i);
                    }
                }
                i--;
            }
        }
        //再进行加减运算，得出的结果直接显示出来
        while (true) {
            if (Symbol.isEmpty()) {
                break;
            }
            char symbolTemp = Symbol.remove(0);
            double m = Number.remove(0);
            double n = Number.remove(0);
            double result;
            if (symbolTemp == SYMBOL_PUSH) {
                result = m + n;
            } else {
                result = m - n;
            }
            Number.add(0, result);
        }
        // NumberFormat adds locale grouping and caps the fraction digits, so the returned text may
        // be rounded and may not parse back as a double.
        return NumberFormat.getInstance().format(Number.get(0));
    }

    private static String formatExpression(String value) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == SYMBOL_MINUS) {
                if (i == 0) {
                    result.append(SYMBOL_NEGATIVE);
                } else {
                    char preS = value.charAt(i - 1);
                    if (preS == SYMBOL_PUSH
                            || preS == SYMBOL_MINUS
                            || preS == SYMBOL_MULTIPLY
                            || preS == SYMBOL_DIVISION) {
                        result.append(SYMBOL_NEGATIVE);
                    } else {
                        result.append(c);
                    }
                }
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    private static List<Double> getNumberList(String value) {
        // Splitting on the binary operators leaves '@' attached, so each token is one number with
        // its sign marker and any percent signs.
        String[] numberIndex = value.split("[+\\-×÷]");
        List<Double> Number = new ArrayList<>();
        for (int i = 0; i < numberIndex.length; i++) {
            String m = numberIndex[i];
            if (m.charAt(0) == SYMBOL_NEGATIVE) {
                m = m.replace(SYMBOL_NEGATIVE, SYMBOL_MINUS);
            }
            int indexStart = -1;
            // Counts the trailing '%' signs, and each one divides by 100, so "50%%" gives 50 /
            // 100² = 0.005.
            for (int j = m.length() - 1; j >= 0; j--) {
                if (m.charAt(j) == SYMBOL_PERCENT) {
                    indexStart = j;
                } else {
                    break;
                }
            }
            if (indexStart == -1) {
                Number.add(i, Double.valueOf(m));
            } else {
                int bit = m.length() - indexStart;
                double value1 = Double.parseDouble(m.substring(0, indexStart));
                value1 = value1 / Math.pow(100, bit);
                Number.add(i, value1);
            }
        }
        return Number;
    }

    /**
     * 获取运算符列表
     */
    private static List<Character> getSymbolList(String s) {
        // Splitting on runs of digits, dots, % and '@' leaves only the operators. The empty first
        // token produced by a leading number is skipped, and only the first character of each
        // token is kept.
        String[] symbolIndex = s.split("[0-9.%@]+");
        List<Character> symbol = new ArrayList<>();
        for (String aSymbolIndex : symbolIndex) {
            if (!aSymbolIndex.isEmpty()) {
                symbol.add(aSymbolIndex.charAt(0));
            }
        }
        return symbol;
    }
}
