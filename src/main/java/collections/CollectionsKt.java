/*
 * Static facade in which every method passes its arguments, in the same order, to a same-named
 * static method on ArrayUtilsImpl or ArrayUtilsBase and returns that result unchanged. It holds no
 * state and adds no checks, so bounds and null handling are left to those implementations.
 */
package collections;

import java.util.List;

public final class CollectionsKt
      extends ArrayUtilsBase{

    /**
     * The first eight methods delegate to ArrayUtilsImpl; from lastIndexOfArray onward, calls go
     * to ArrayUtilsBase, the superclass, which is named explicitly.
     */
    public static List asList(final Object[] av){
        return ArrayUtilsImpl.asList(av);
    }

    public static byte[] copyByteRange(byte[] sp,byte[] dp,int start,int end,int dpos){
        return ArrayUtilsImpl.copyByteRange(sp,dp,start,end,dpos);
    }

    public static byte[] fillByteRange(byte[] r,byte[] sp,int val,int start,int end,int Nval,Object Nsp){
        return ArrayUtilsImpl.fillByteRange(r,sp,val,start,end,Nval,Nsp);
    }

    /**
     * The argument order differs from copyByteRange: start comes before val and index, and end
     * comes after them, all passed through exactly as given.
     */
    public static Object[] copyObjectRange(Object[] result,Object[] sp,int start,int val,int index,int end,Object Nval)
    {
        return ArrayUtilsImpl.copyObjectRange(result,sp,start,val,index,end,Nval);
    }

    public static byte[] copyOfRangeBytes(byte[] sp,int start,int end){
        return ArrayUtilsImpl.copyOfRangeBytes(sp,start,end);
    }

    public static void fillObjects(Object[] Nsp,Object sp,int start,int end){
        ArrayUtilsImpl.fillObjects(Nsp,sp,start,end);
    }

    public static void fillInts(int[] v,int r,int c,int start,int end,Object Nsp){
        ArrayUtilsImpl.fillInts(v,r,c,start,end,Nsp);
    }

    public static void fillObjectRange(Object[] result,Object sp,int start,int val,int index,Object Nval){
        ArrayUtilsImpl.fillObjectRange(result,sp,start,val,index,Nval);
    }

    public static int lastIndexOfArray(Object[] sp){
        return ArrayUtilsBase.lastIndexOfArray(sp);
    }

    public static char singleChar(char[] cv){
        return ArrayUtilsBase.singleChar(cv);
    }

    public static Object singleOrNull(Object[] sp){
        return ArrayUtilsBase.singleOrNull(sp);
    }

    public static List toListFromArray(Object[] sp){
        return ArrayUtilsBase.toListFromArray(sp);
    }

    public static List toMutableListFromArray(Object[] av){
        return ArrayUtilsBase.toMutableListFromArray(av);
    }

}
