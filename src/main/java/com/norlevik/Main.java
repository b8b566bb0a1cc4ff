/*
 * Entry point that prints a fixed greeting to standard output.
 */
package com.norlevik;

/**
 * Hello world!
 *
 */
public class Main
{
    public static void main( String[] args )
    {
        System.out.println( "Hello world!" );
    }
}
