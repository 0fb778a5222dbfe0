/*
 * Holds one round: its accepted answers split on semicolons, which side is hidden, and whether it
 * is solved; Test lowercases a guess and returns true on an exact match with any answer.
 */
package ru.bellato.quiz;

public class Round 

{
	public boolean complete;
	public String closed;
	private String[] answers;

	public Round(String answers,String closed,boolean complete)
	{
		this.closed=closed;
		this.complete=complete;
		this.answers=answers.split(";");
	}
	public boolean Test(String word)
	{
		boolean result=false;
		word=word.toLowerCase();
		for(int c=0;c<answers.length;c++)
		{
			if(answers[c].equals(word))
			{
				result=true;
				break;
			}
		}
		return result;
	}
        
}
